// Stand-in for the Adobe AIR runtime's FREObject: the AIR runtime can't be had here. It holds one
// ActionScript value (a String, int, Number or Boolean); a getter of another type throws
// FRETypeMismatchException. An int is also a Number, as in ActionScript.
package com.adobe.fre;

public class FREObject {

    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(double value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public String getAsString() throws FRETypeMismatchException {
        return (String) as(String.class);
    }

    public int getAsInt() throws FRETypeMismatchException {
        return (Integer) as(Integer.class);
    }

    public double getAsDouble() throws FRETypeMismatchException {
        return value instanceof Integer ? (Integer) value : (Double) as(Double.class);
    }

    public boolean getAsBool() throws FRETypeMismatchException {
        return (Boolean) as(Boolean.class);
    }

    private Object as(Class<?> type) throws FRETypeMismatchException {
        if (!type.isInstance(value)) {
            throw new FRETypeMismatchException("not a " + type.getSimpleName() + ": " + value);
        }
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
