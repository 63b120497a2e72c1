/*
 * Text helpers for displaying JSON: formatJson re-indents a JSON string by walking it one
 * character at a time, and decodeUnicode turns backslash escapes back into characters. Both are
 * stateless, and formatJson keeps only the previous character and the current nesting depth while
 * it walks.
 */
package com.brarevio.lottery.uitl;

public class JsonUtil {
    public static String formatJson(String json) {
        // Null and empty input give an empty string rather than an exception.
        if (json == null || "".equals(json)) return "";

        StringBuilder sb = new StringBuilder();
        // last holds the character before current, so a comma right after a backslash stays on the
        // same line.
        char last = '\0';
        char current = '\0';
        int indent = 0;

        // Trace for {"a":1,"b":[2]}: '{' emits a newline and one tab, and ',' breaks the line at
        // depth 1. '[' raises the depth to 2 before the 2. ']' and '}' each start a new line at
        // the lowered depth, so every closing bracket lines up under the line that opened it.
        for (int i = 0; i < json.length(); i++) {
            last = current;
            current = json.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Depth can go below zero on unbalanced input, and addIndentBlank then adds no
                    // tabs.
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    public static String decodeUnicode(String s) {
        char aChar;
        int len = s.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = s.charAt(x++);
            if (aChar == '\\') {
                aChar = s.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = s.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case'5':
                            case'6':
                            case'7':
                            case'8':
                            case'9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case'a':
                            case'b':
                            case'c':
                            case'd':
                            case'e':
                            case'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case'A':
                            case'B':
                            case'C':
                            case'D':
                            case'E':
                            case'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                // Any non-hex character among the four aborts the whole decode;
                                // input that ends inside an escape makes charAt throw
                                // StringIndexOutOfBoundsException.
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }

                    }

                    outBuffer.append((char) value);
                } else {
                    // Only t, r, n and f are mapped; any other escaped character, such as a quote
                    // or a backslash, is kept as itself without the leading backslash.
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }
}
