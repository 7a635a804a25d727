/*
 * Renders message objects as indented, human-readable text by reflection. printMessage collects
 * the message's declared setters, has-methods and public no-argument getters, then decides which
 * fields are set. It passes each field to printField, which writes one line per value and expands
 * lists, maps, entries and nested messages. Nested blocks recurse with two more spaces of indent.
 * Unknown fields are printed last, under their numeric field numbers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Formats messages as indented text.
 */
public abstract class TextFormat {
  /**
   * A reusable run of 80 spaces, so indentation can be appended without building new strings.
   */
  public static final char[] SPACES = new char[80];
  static {
    Arrays.fill(SPACES, ' ');
  }

  /**
   * Appends in chunks of at most 80 spaces: an indent of 170 appends 80, 80, then 10. Zero or
   * negative indents append nothing.
   */
  public static void appendIndent(int indent, StringBuilder ret) {
    while (indent > 0) {
      int n = Math.min(SPACES.length, indent);
      ret.append(SPACES, 0, n);
      indent -= n;
    }
  }

  /** Outputs a textual representation of the value of given field value. */
  @SuppressWarnings("unchecked")
  public static void printField(
      StringBuilder buffer, int indent, final String fieldName, final Object value) {
    // Each list element is printed as its own line under the same field name, so an empty list
    // prints nothing.
    if (value instanceof List<?>) {
      for (final Object element : (List<Object>) value) {
        printField(buffer, indent, fieldName, element);
      }
    } else if (value instanceof Map<?, ?>) {
      // Each map entry is printed as its own key and value block under the field name.
      for (final Object element : ((Map<Object, Object>) value).entrySet()) {
        printField(buffer, indent, fieldName, element);
      }
    } else {
      buffer.append('\n');
      appendIndent(indent, buffer);

      // Converts camel case to snake case: "fooBar" becomes "foo_bar", and "URL" becomes "u_r_l",
      // because every later uppercase letter gets an underscore.
      String name = fieldName;
      if (!name.isEmpty()) {
          StringBuilder builder = new StringBuilder();
          builder.append(Character.toLowerCase(name.charAt(0)));
          for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
              builder.append("_");
            }
            builder.append(Character.toLowerCase(c));
          }
        name = builder.toString();
      }
      buffer.append(name);

      if (value instanceof String) {
        buffer.append(": \"");
        LiteralBytes empty = MessageLite.EMPTY;
        // Strings are encoded to bytes with TextEncoding.CHARSET and then escaped, so non-ASCII
        // text appears in escaped form.
        buffer.append(SecretDetector.escapeBytes(new LiteralBytes(((String) value).getBytes(TextEncoding.CHARSET))));
        buffer.append('\"');
      } else if (value instanceof MessageLite) {
        buffer.append(": \"");
        buffer.append(SecretDetector.escapeBytes(((MessageLite) value)));
        buffer.append('\"');
      } else if (value instanceof Message) {
        buffer.append(" {");
        // Nested messages recurse with two more spaces and close on their own line at the outer
        // indent.
        printMessage((Message) value, buffer, indent + 2);
        buffer.append("\n");
        appendIndent(indent, buffer);

        buffer.append("}");
      } else if (value instanceof java.util.Map.Entry) {
        buffer.append(" {");
        final java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) value;
        printField(buffer, indent + 2, "key", entry.getKey());
        printField(buffer, indent + 2, "value", entry.getValue());
        buffer.append("\n");
        appendIndent(indent, buffer);

        buffer.append("}");
      } else {
        buffer.append(": ");
        // Any other value is appended using its string form.
        buffer.append(value);
      }
    }
  }

  /** Outputs a textual representation of the fields of the given message. */
  @SuppressWarnings("unchecked")
  public static void printMessage(final Message message, final StringBuilder buffer, int indent) {
    final Set<String> setters = new HashSet<>();
    final Map<String, Method> hasMethods = new HashMap<>();
    final Map<String, Method> booleanGetters = new TreeMap<>();

      // getDeclaredMethods lists only this class's own methods, not inherited ones.
      final Method[] methods = message.getClass().getDeclaredMethods();
      for (Method method : methods) {
          if (Modifier.isStatic(method.getModifiers())) {
              continue;
          }

          String name = method.getName();
          // Names shorter than three characters cannot carry a set, has or get prefix.
          if (name.length() < 3) {
              continue;
          }

          // Setters are recorded whatever their visibility or parameters and only serve to confirm
          // that a field exists.
          if (name.startsWith("set")) {
              setters.add(name);
          } else {
              // has- and get-methods must be public and take no arguments to be invoked later.
              if (!Modifier.isPublic(method.getModifiers())
                      || method.getParameterTypes().length != 0) {
                  continue;
              }

              if (name.startsWith("has")) {
                  hasMethods.put(name, method);
              } else if (name.startsWith("get")) {
                  // The TreeMap orders fields by getter name, so output is alphabetical rather
                  // than in declaration order.
                  booleanGetters.put(name, method);
              }
          }
      }

    for (final Map.Entry<String, Method> entry : booleanGetters.entrySet()) {
      String suffix = entry.getKey().substring(3);
      // "getFooList" gives suffix "FooList" and field name "Foo", printed as "foo". OrBuilder
      // lists and a bare "getList" are excluded.
      if (suffix.endsWith("List")
          && !suffix.endsWith("OrBuilderList")
          && !suffix.equals("List")) {
        String name = suffix.substring(0, suffix.length() - 4);
        final Method getMethod = entry.getValue();
        // A getter that returns something other than List falls through to the ordinary field
        // checks below.
        if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
          printField(
              buffer, indent, name, Message.invokeGetter(getMethod, message));
          continue;
        }
      }
      if (suffix.endsWith("Map") && !suffix.equals("Map")) {
        String name = suffix.substring(0, suffix.length() - 3);
        final Method getMethod = entry.getValue();
        // Map getters also must not be deprecated and must be public before they are printed as
        // maps.
        if (getMethod != null
            && getMethod.getReturnType().equals(Map.class)
            && !getMethod.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(getMethod.getModifiers())) {
          printField(
              buffer,
              indent,
              name,
              Message.invokeGetter(getMethod, message));
          continue;
        }
      }

      // A getter without a matching setter is not treated as a field.
      if (!setters.contains("set" + suffix)) {
        continue;
      }
      // Skips "getFooBytes" when "getFoo" exists, so a string field is not printed twice.
      if (suffix.endsWith("Bytes") && booleanGetters.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
        continue;
      }
      String name = suffix;
      final Method getMethod = entry.getValue();
      final Method hasMethod = hasMethods.get("has" + name);

      if (getMethod != null) {
          final Object value =
                  Message.invokeGetter(getMethod, message);
        final boolean notDefault;
        // Without a has-method, a field counts as set when it differs from its type's zero value.
        // Raw bits are compared, so -0.0 counts as set while +0.0 does not.
        if (hasMethod == null) {
            if (value instanceof Boolean) {
                notDefault = (Boolean) value;
            } else if (value instanceof Integer) {
                notDefault = ((Integer) value).intValue() != 0;
            } else if (value instanceof Float) {
                notDefault = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
            } else if (value instanceof Double) {
                notDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0L;
            } else if (value instanceof String) {
                notDefault = !value.equals("");
            } else if (value instanceof MessageLite) {
                notDefault = !value.equals(MessageLite.EMPTY);
            } else if (value instanceof LazyMessage) {
                // Just because field is initialized, doesn't mean it's not equal to its default.
                notDefault = (value != (Message) ((Message) (LazyMessage) value).getMessage(6));
            } else {
                // An enum counts as set when its ordinal is not 0, and any other non-enum value
                // always counts as set.
                notDefault = !(value instanceof Enum) || ((Enum) value).ordinal() != 0;
            }
        } else {
          // With a has-method, that method alone decides whether the field is printed.
          notDefault = (Boolean) Message.invokeGetter(hasMethod, message);
        }

        if (notDefault) {
          printField(
              buffer, indent, name, value);
        }
      }
    }

    // Print unknown fields.
    if (message.unknownFields != null) {
        final UnknownFields unknownFields = message.unknownFields;
        for (int i = 0; i < unknownFields.count; ++i) {
            // Shifting the tag right by three gives the field number: tag 26 prints as field 3.
            String name = String.valueOf(unknownFields.tags[i] >>> 3);
            Object value = unknownFields.values[i];
            printField(buffer, indent, name, value);
        }
    }
  }
}
