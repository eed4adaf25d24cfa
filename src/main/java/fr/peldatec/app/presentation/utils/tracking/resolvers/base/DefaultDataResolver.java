/*
 * Adds typed ways to fill the attribute map. Scalar values are stored as given, except booleans,
 * which are stored as the strings "1" and "0". Lists are flattened into one string with elements
 * separated by "|". Every method writes through setProperty, so a second call with the same key
 * replaces the earlier value.
 */
package fr.peldatec.app.presentation.utils.tracking.resolvers.base;

import java.util.List;

public class DefaultDataResolver extends DataResolver {

    public void addString(String key, String value) {
        setProperty(key, value);
    }

    public void addBoolean(String key, boolean value) {
        // For example, true is stored as the string "1" and false as "0", not as Boolean objects.
        if (value) {
            addString(key, "1");
        } else {
            addString(key, "0");
        }
    }

    /**
     * The Integer is stored as the object itself, so passing null stores a null value under the
     * key.
     */
    public void addInteger(String key, Integer value) {
        setProperty(key, value);
    }

    /**
     * The primitive is autoboxed to a Long before it goes into the map.
     */
    public void addLong(String key, long value) {
        setProperty(key, value);
    }

    public void addFloat(String key, float value) {
        setProperty(key, value);
    }

    public void addDouble(String key, double value) {
        setProperty(key, value);
    }

    public void addChar(String key, char value) {
        setProperty(key, value);
    }


    /**
     * For example, ["a","b","c"] becomes "a|b|c", a single element is stored alone, and a null or
     * empty list stores "".
     */
    public void addListString(String key, List<String> values) {
        String result = "";

        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                result += values.get(i);
                // The separator is added only between elements, so the result never ends with a
                // trailing "|".
                if (i < values.size() - 1) {
                    result += "|";
                }
            }
        }

        setProperty(key, result);
    }

    /**
     * Unlike addBoolean, each element goes through String.valueOf, so [true,false] becomes
     * "true|false" rather than "1|0".
     */
    public void addListBoolean(String key, List<Boolean> values) {
        String result = "";

        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                // A null element becomes the text "null" through String.valueOf.
                result += String.valueOf(values.get(i));
                if (i < values.size() - 1) {
                    result += "|";
                }
            }
        }

        setProperty(key, result);
    }

    public void addListInteger(String key, List<Integer> values) {
        String result = "";

        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                // For example, [3,14] becomes "3|14", and a null element appears as "null".
                result += String.valueOf(values.get(i));
                if (i < values.size() - 1) {
                    result += "|";
                }
            }
        }

        setProperty(key, result);
    }

    public void addListLong(String key, List<Long> values) {
        String result = "";

        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                result += String.valueOf(values.get(i));
                if (i < values.size() - 1) {
                    result += "|";
                }
            }
        }

        setProperty(key, result);
    }

    /**
     * Float text follows String.valueOf, so [1.5f,2f] becomes "1.5|2.0".
     */
    public void addListFloat(String key, List<Float> values) {
        String result = "";

        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                result += String.valueOf(values.get(i));
                if (i < values.size() - 1) {
                    result += "|";
                }
            }
        }

        setProperty(key, result);
    }

    public void addListDouble(String key, List<Double> values) {
        String result = "";

        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                result += String.valueOf(values.get(i));
                if (i < values.size() - 1) {
                    result += "|";
                }
            }
        }

        setProperty(key, result);
    }

    public void addListChar(String key, List<Character> values) {
        String result = "";

        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                result += String.valueOf(values.get(i));
                if (i < values.size() - 1) {
                    result += "|";
                }
            }
        }

        setProperty(key, result);
    }
}
