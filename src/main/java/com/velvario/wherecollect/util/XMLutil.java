/*
 * Turns an XML string into an instance of valueType with XStream. Any text ahead of the XML
 * declaration is dropped. Only nulls, primitives, arrays, String, Date, valueType, the Collection
 * and Map hierarchies and types under valueType's package are whitelisted. Any exception is
 * printed and gives null, so callers must check for null.
 */
package com.velvario.wherecollect.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.mapper.MapperWrapper;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class XMLutil {


    public static <T> T objectFromXml(String xml,
                                      Class<T> valueType
    ) {
        T inst = null;
        XStream xStream = null;
        String xmlString = xml;
        try {
            // Elements without a matching field are skipped instead of failing the parse
            xStream = new XStream() {
                @Override
                protected MapperWrapper wrapMapper(MapperWrapper next) {
                    return new MapperWrapper(next) {
                        @Override
                        public boolean shouldSerializeMember(Class definedIn,
                                                             String fieldName) {
                            boolean result = false;
                            // XStream passes Object.class when no declaring class holds the field.
                            // The element is then kept only when realClass resolves its name.
                            if (definedIn == Object.class) {

                                Class fieldClass = null;
                                try {
                                    fieldClass = realClass(fieldName);
                                } catch (Exception e) {
                                    result = false;
                                }
                                if (fieldClass != null) {
                                    result = true;
                                }
                            } else {
                                result = super.shouldSerializeMember(
                                        definedIn, fieldName);
                            }
                            return result;
                        }
                    };
                }
            };

            try {
                // For "abc<?xml ..." the index is 3 and the prefix is cut. With no declaration,
                // indexOf gives -1, substring throws, and xmlString keeps the whole input.
                if (!xml.startsWith("<?xml")) {
                    xmlString = xml.substring(xml.indexOf("<?xml"));
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
            // NONE goes first because it clears all earlier permissions, so the grants after it
            // make up the full whitelist.
            xStream.addPermission(NoTypePermission.NONE);
            xStream.addPermission(NullPermission.NULL);
            xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
            xStream.addPermission(ArrayTypePermission.ARRAYS);
            xStream.allowTypes(new Class[]{String.class, Date.class, valueType});
            xStream.allowTypeHierarchy(Collection.class);
            xStream.allowTypeHierarchy(Map.class);
            String typeName = valueType.getName();
            int lastDot = typeName.lastIndexOf('.');
            if (lastDot > 0) {
                // For com.velvario.x.Foo this allows com.velvario.x.**, meaning that package and
                // its subpackages. A class in the default package gets no wildcard.
                xStream.allowTypesByWildcard(new String[]{typeName.substring(0, lastDot) + ".**"});
            }
            xStream.alias("dd", String.class);
            // Registers valueType's XStream annotations, such as aliases, so they take effect in
            // the parse that follows.
            xStream.processAnnotations(valueType);
            // The cast is unchecked under erasure, so a root of another permitted type fails only
            // where the caller uses the result as T.
            inst = (T) xStream.fromXML(xmlString);
        } catch (Exception e) {

            e.printStackTrace();

            return null;
        }
        return inst;
    }
}
