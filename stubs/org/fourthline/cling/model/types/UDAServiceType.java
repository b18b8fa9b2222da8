/* Stand-in for Cling's UDAServiceType (not served): a service type of the UPnP device architecture, e.g. "AVTransport". */
package org.fourthline.cling.model.types;

/**
 * Holds no namespace or version, both of which Cling's equals also compares.
 */
public class UDAServiceType {

    private final String type;

    public UDAServiceType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UDAServiceType && type.equals(((UDAServiceType) o).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
