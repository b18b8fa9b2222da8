/*
 * Builds an object of a given class from an XML stream by matching element names to the class's
 * declared field names and storing each element's text in the matching field. parse creates a pull
 * parser over the stream as UTF-8, instantiates the class through its no-argument constructor and
 * reads its declared fields. It then steps through parser events until END_DOCUMENT and returns
 * the filled instance. Like the util classes, parse is a loop that hashes a state string, XORs it
 * with 0x1ab324 and switches on the result, and labeled blocks give cases extra exits. serialize
 * can only return null.
 */
package com.velvario.wherecollect.util;

import android.util.Xml;

import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderC;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.xmlpull.v1.XmlPullParser;

public class PullParser<T> implements Parser<T> {

    /**
     * Needs a no-argument constructor the caller can reach and String-typed target fields;
     * field.set on a field of another type throws IllegalArgumentException. parse catches nothing,
     * so every such exception reaches the caller.
     */
    @Override
    public T parse(InputStream is, Class<T> type) throws Exception {

        // XML解析器
        XmlPullParser parser = null;
        // 解析结果实例
        Object instance = null;
        // 实例的所有字段
        Field[] fields = null;

        // 当前解析事件
        int eventCode = 0;
        // 事件类型
        int event = 0;

        // 当前解析字段的下标
        int fieldIndex = 0;

        // 保存当前解析的字段
        Field field = null;
        String state = "\u06e0\u06e8\u06e7";
        while (true) {
            // A plain break resumes after the switch, break fieldMismatch resumes after the inner
            // block and break endDocument resumes after the outer block; each of these follow-ups
            // then picks the next state.
            endDocument: {
                fieldMismatch: {
                    switch (CipherUtil.hashOf(state) ^ 0x1ab324) {
                        case 126:
                        case 31459:
                            if (StringDecoderA.flagValue() < 0) {
                                state = "\u06e6\u06e6\u06e2";
                            }
                            continue;

                        case 1314:
                            state = "\u06e4\u06e4";
                            // Copies the event type read at the start, so the first event is
                            // tested before any next() call.
                            eventCode = event;
                            continue;

                        case 1324:
                            state = "\u06e6\u06e6\u06e2";
                            // Matching restarts from the first declared field for each element.
                            fieldIndex = 0;
                            continue;

                        case 1349:
                            state = "\u06e0\u06e0\u06e8";
                            continue;

                        case 1411:
                            break endDocument;

                        case 1440:
                            // Advances to the next event and keeps its type for the test case.
                            eventCode = parser.next();
                            state = StringDecoderC.flagValue() <= 0 ? "\u06e6\u06e1\u06e1" : "\u06e1\u06e7\u06e2";
                            continue;

                        case 2349:
                            if (XorStringDecoder.getMask() >= 0) {
                                HexXorDecoder.getCode();
                                continue;
                            }
                            state = "\u06e2\u06e8\u06e0";
                            continue;

                        case 2489:
                            break fieldMismatch;

                        case 2796:
                        case 6203:
                            if (StringDecoderA.flagValue() < 0) {
                                state = "\u06e4\u06e4";
                            }
                            continue;

                        case 3720:
                            break;

                        case 28934:
                            // Tries fields in getDeclaredFields order; once fieldIndex reaches
                            // fields.length no field is loaded here.
                            if (fieldIndex < fields.length) {
                                field = fields[fieldIndex];
                                if (HexXorDecoder.getCode() > 0) {
                                    state = "\u06e7\u06e6\u06df";
                                }
                                continue;
                            }
                            // 字段遍历结束时继续执行下面的分支
                        case 5154:
                        case 6604:
                        case 29357:
                            if (XorStringDecoder.getMask() < 0) {
                                state = "\u06e3\u06e3\u06e4";
                            }
                            continue;

                        case 6335:
                            parser = Xml.newPullParser();
                            // Given an explicit encoding, the parser reads the stream as UTF-8.
                            parser.setInput(is, "UTF-8");
                            state = "\u06e0\u06e2";
                            continue;

                        case 6395:
                            // newInstance rethrows any exception from the constructor.
                            // getDeclaredFields covers private fields but not inherited ones.
                            instance = type.newInstance();
                            fields = instance.getClass().getDeclaredFields();
                            state = "\u06e0\u06e6\u06e1";
                            continue;

                        case 7192:
                            // 读取标签文本并写入同名字段
                            parser.next();
                            // Only the token right after the start tag is stored, so
                            // <title>Hello</title> sets the field named title to Hello.
                            field.set(instance, parser.getText());
                            state = "\u06e3\u06e2\u06e0";
                            continue;

                        case 7256:
                            if (XorStringDecoder.getMask() >= 0) {
                                TextDecoder.computeValue();
                                continue;
                            }
                            state = "\u06e4\u06df\u06e3";
                            continue;

                        case 7589:
                            // Moves to the next declared field after a name mismatch.
                            fieldIndex++;
                            state = "\u06e4\u06e1\u06e6";
                            continue;

                        case 7653:
                            if (HexXorDecoderC.computeSeed() >= 0) {
                                HexXorDecoder.getCode();
                                continue;
                            }
                            state = "\u06df\u06df\u06e6";
                            continue;

                        case 29315:
                            state = "\u06e0\u06e8\u06e7";
                            continue;

                        case 30404:
                            // Declared fields are usually private. Without this call, field.set would
                            // throw IllegalAccessException.
                            field.setAccessible(true);
                            // The comparison is exact and case-sensitive; a match leads to reading
                            // the text, and a mismatch leaves through break fieldMismatch.
                            if (parser.getName().equals(fields[fieldIndex].getName())) {
                                state = "\u06e1\u06e5\u06e0";
                                continue;
                            }
                            break fieldMismatch;

                        case 31363:
                            state = "\u06e3\u06df\u06e4";
                            continue;

                        case 1730757:
                            // The only return in parse; the unchecked cast holds because instance
                            // came from type.newInstance().
                            return (T) instance;

                        case 1732390:
                            // Right after setInput the parser reports START_DOCUMENT, which is 0.
                            event = parser.getEventType();
                            state = "\u06e3\u06df\u06e2";
                            continue;

                        case 1732516:
                            // Codes follow XmlPullParser: 1 (END_DOCUMENT) ends parsing through
                            // break endDocument, and 2 (START_TAG) takes the plain break. Other
                            // events, such as text or end tags, are passed over.
                            if (eventCode != 1) {
                                if (eventCode != 2) {
                                    if (TextDecoderLegacy.computeValue() <= 0) {
                                        TextDecoder.computeValue();
                                        continue;
                                    }
                                    state = "\u06e1\u06e1\u06e1";
                                    continue;
                                }
                                break;
                            }
                            break endDocument;

                        default:
                            continue;
                    }
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e8\u06e6\u06e5";
                    }
                    continue;
                }
                if (TextDecoderLegacy.computeValue() <= 0) {
                    HexXorDecoderC.computeSeed();
                    continue;
                }
                state = "\u06e1\u06df\u06df";
                continue;
            }
            if (XorStringDecoderAlt.computeMask() <= 0) {
                HexXorDecoderB.computeSeed();
                state = "\u06e7\u06e4\u06e7";
                continue;
            }
            state = "\u06df\u06e0";
        }
    }

    @Override
    public String serialize(T t) throws Exception {
        // The only exit is return null, so no XML is produced from t.
        while (true) {
            switch (CipherUtil.hashOf("\u06e5\u06e3") ^ 0x1ab67f) {
                case 1731297:
                    return null;

                default:
                    continue;
            }
        }
    }
}
