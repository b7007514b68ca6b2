/*
 * Splits an expression string into a list of Token objects that ends with one EOF token, or
 * returns null at the first character or number it cannot accept. Scanning goes left to right and
 * skips whitespace, trying two-character operators before single-character ones. A run of digits
 * and dots becomes a NUMBER token, and a dollar sign starts a VARIABLE name. For example, "$a_1 >=
 * 2.5" yields VARIABLE "a_1", GE, NUMBER "2.5", EOF.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public abstract class ExpressionTokenizer {
    public static final kotlin.text.Regex EMPTY_TOKEN = new kotlin.text.Regex("");

    public static final ArrayList tokenize(String str) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // i points at the next unread character; each branch that skips whitespace or adds a token
        // moves it forward by one, by two or by the length of the scanned run, so the loop ends.
        while (i < str.length()) {
            char current = str.charAt(i);
            if (ParcelAndComposeHelpers.isWhitespaceOrSpace(current)) {
                i++;
            } else {
                int next = i + 1;
                // Two-character operators are tried first, or ">=" would be read as GT followed by
                // a lone "=", which fails the whole input; the next-index guard ensures two
                // characters remain.
                if (next < str.length() && StringsKt.startsWith(str, "&&", i, false)) {
                    arrayList.add(new Token(TokenType.AND, "&&", null));
                    i += 2;
                } else if (next < str.length() && StringsKt.startsWith(str, "||", i, false)) {
                    arrayList.add(new Token(TokenType.OR, "||", null));
                    i += 2;
                } else if (next < str.length() && StringsKt.startsWith(str, ">=", i, false)) {
                    arrayList.add(new Token(TokenType.GE, ">=", null));
                    i += 2;
                } else if (next < str.length() && StringsKt.startsWith(str, "<=", i, false)) {
                    arrayList.add(new Token(TokenType.LE, "<=", null));
                    i += 2;
                } else if (next < str.length() && StringsKt.startsWith(str, "==", i, false)) {
                    arrayList.add(new Token(TokenType.EQ, "==", null));
                    i += 2;
                } else if (next < str.length() && StringsKt.startsWith(str, "!=", i, false)) {
                    arrayList.add(new Token(TokenType.NEQ, "!=", null));
                    i += 2;
                } else {
                    // A lone "!", "&", "|" or "=" matches none of these cases and ends at the
                    // return null below.
                    if (current == '+') {
                        arrayList.add(new Token(TokenType.PLUS, "+", null));
                    } else if (current == '-') {
                        arrayList.add(new Token(TokenType.MINUS, "-", null));
                    } else if (current == '*') {
                        arrayList.add(new Token(TokenType.STAR, "*", null));
                    } else if (current == '/') {
                        arrayList.add(new Token(TokenType.SLASH, "/", null));
                    } else if (current == '(') {
                        arrayList.add(new Token(TokenType.LPAREN, "(", null));
                    } else if (current == ')') {
                        arrayList.add(new Token(TokenType.RPAREN, ")", null));
                    } else if (current == '>') {
                        arrayList.add(new Token(TokenType.GT, ">", null));
                    } else if (current == '<') {
                        arrayList.add(new Token(TokenType.LT, "<", null));
                    } else {
                        if (current != '$') {
                            // Any other character rejects the whole expression instead of being
                            // skipped.
                            if (!Character.isDigit(current) && current != '.') {
                                return null;
                            }
                            // The run may start with a dot, so ".5" is scanned as a number; a
                            // second dot returns null at once, so "1.2.3" fails at the dot after
                            // the 2.
                            int dotCount = 0;
                            int end = i;
                            while (true) {
                                if (end >= str.length()) {
                                    break;
                                }
                                if (!Character.isDigit(str.charAt(end))) {
                                    if (str.charAt(end) != '.') {
                                        break;
                                    }
                                    dotCount++;
                                }
                                if (dotCount > 1) {
                                    return null;
                                }
                                end++;
                            }
                            String numberText = str.substring(i, end);
                            // A null from NumberParsing fails the whole call; otherwise the token
                            // keeps both the source text and the parsed value.
                            Double number = NumberParsing.toDoubleOrNull(numberText);
                            if (number == null) {
                                return null;
                            }
                            arrayList.add(new Token(TokenType.NUMBER, numberText, number));
                            i = end;
                            // continue skips the one-step advance at the bottom, because i already
                            // sits just past the number.
                            continue;
                        } else {
                            // The name leaves out the dollar sign and runs over letters, digits
                            // and underscores; a bare "$" gives an empty name and returns null.
                            int nameStart = i + 1;
                            int nameEnd = nameStart;
                            while (nameEnd < str.length()) {
                                char nameChar = str.charAt(nameEnd);
                                if (!Character.isLetterOrDigit(nameChar) && nameChar != '_') {
                                    break;
                                }
                                nameEnd++;
                            }
                            if (nameEnd <= nameStart) {
                                return null;
                            }
                            String variableName = str.substring(nameStart, nameEnd);
                            arrayList.add(new Token(TokenType.VARIABLE, variableName, null));
                            i = nameEnd;
                            continue;
                        }
                    }
                    // Single-character operators consume exactly one character.
                    i = next;
                }
            }
        }
        // The EOF token is appended even for empty or all-whitespace input, which then gives a
        // one-element list.
        arrayList.add(new Token(TokenType.EOF, "", null));
        return arrayList;
    }
}
