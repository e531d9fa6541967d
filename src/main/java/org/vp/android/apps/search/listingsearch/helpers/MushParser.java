/*
 * Turns text with inline markers into an Android Spannable: paired markers such as **bold**,
 * //italic//, __underline__, ~~strike~~ and `mono`, and braced forms {spec|text}, {bgspec|text}
 * and {font:spec|text}, are removed, and the text they wrap gets the matching span.
 * attributedStringFromMush swaps <br> for newlines, seeds a SpannableStringBuilder and runs parse.
 * parse describes each marker as a small map holding a regex, a per-group replacement and a
 * per-group attribute, and hands the maps one at a time to applyParser. Each applyParser call
 * matches against a snapshot of the builder and rewrites matches in the live builder, tracking how
 * far it has shrunk so snapshot offsets still land on the right characters.
 */
package org.vp.android.apps.search.listingsearch.helpers;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.vp.android.apps.search.common.helpers.ColorHelper;

public class MushParser {
    //region Definitions

    private static final String _TAG = MushParser.class.getName();

    /**
     * Keys of each tag map: the regex string, an Object[] saying per group slot what text is kept
     * (a String means drop it, an Integer indexes the captured-group array), and a parallel
     * AttributeReplacement[] whose non-NONE slot says where the rewrite and span happen.
     */
    private static final String _REGEX = "regex";
    private static final String _REPLACE = "replace";
    private static final String _ATTRIBUTES = "attributes";

    private static final int _LENGTH = 0;
    private static final int _LOCATION = 0;

    //endregion

    //region Fields

    public String mush;

    /**
     * Edited in place by every pass and returned by attributedString; spans set by an earlier pass
     * move with their characters as later passes delete marker text in front of them.
     */
    private SpannableStringBuilder working;

    //endregion

    public static Spannable attributedStringFromMush(String xMush) {

        // Runs before parsing, so each <br> is one newline character in both mush and the builder;
        // a null input throws NullPointerException here.
        if (xMush.contains("<br>")) xMush = xMush.replace("<br>", "\n");
        MushParser parser = new MushParser();
        parser.mush = xMush;
        parser.working = new SpannableStringBuilder(xMush);

        parser.parse();
        return parser.attributedString();
    }

    private void parse() {

        final Map<String, Object> _globalTag;
        final Map<String, Object> _boldTag;
        final Map<String, Object> _italicsTag;
        final Map<String, Object> _underlineTag;
        final Map<String, Object> _strikethroughTag;
        final Map<String, Object> _monospaceTag;
        final Map<String, Object> _colorTag;
        final Map<String, Object> _backgroundColorTag;
        final Map<String, Object> _fontTag;

        // Slot i of the replace and attribute arrays stands for regex group i+1. For bold, slot 1
        // (group 2, the text between the asterisks) is both the kept text and the BOLD position,
        // so '**hi**' becomes 'hi' in bold.
        _boldTag = new HashMap<>();
        _boldTag.put(_REGEX, "(\\*{2})(.+?)(\\*{2})");
        Object[] replacementBold = {"", 1, ""};
        _boldTag.put(_REPLACE, replacementBold);
        AttributeReplacement[] attrsBold = {AttributeReplacement.NONE, AttributeReplacement.BOLD, AttributeReplacement.NONE};
        _boldTag.put(_ATTRIBUTES, attrsBold);

        _italicsTag = new HashMap<>();
        _italicsTag.put(_REGEX, "(/{2})(.+?)(/{2})");
        Object[] replacementItalics = {"", 1, ""};
        _italicsTag.put(_REPLACE, replacementItalics);
        AttributeReplacement[] attrsItalics = {AttributeReplacement.NONE, AttributeReplacement.ITALICS, AttributeReplacement.NONE};
        _italicsTag.put(_ATTRIBUTES, attrsItalics);

        _underlineTag = new HashMap<>();
        _underlineTag.put(_REGEX, "(_{2})(.+?)(_{2})");
        Object[] replacementUnderline = {"", 1, ""};
        _underlineTag.put(_REPLACE, replacementUnderline);
        AttributeReplacement[] attrsUnderline = {AttributeReplacement.NONE, AttributeReplacement.UNDERLINE, AttributeReplacement.NONE};
        _underlineTag.put(_ATTRIBUTES, attrsUnderline);

        _strikethroughTag = new HashMap<>();
        _strikethroughTag.put(_REGEX, "(~{2})(.+?)(~{2})");
        Object[] replacementStrikethrough = {"", 1, ""};
        _strikethroughTag.put(_REPLACE, replacementStrikethrough);
        AttributeReplacement[] attrsStrikethrough = {AttributeReplacement.NONE, AttributeReplacement.STRIKETHROUGH, AttributeReplacement.NONE};
        _strikethroughTag.put(_ATTRIBUTES, attrsStrikethrough);

        _monospaceTag = new HashMap<>();
        _monospaceTag.put(_REGEX, "(`)(.+?)(`)");
        Object[] replacementMonospace = {"", 1, ""};
        _monospaceTag.put(_REPLACE, replacementMonospace);
        AttributeReplacement[] attrsMonospace = {AttributeReplacement.NONE, AttributeReplacement.MONOSPACE, AttributeReplacement.NONE};
        _monospaceTag.put(_ATTRIBUTES, attrsMonospace);

        // Five-group shape {spec|text}: slot 1 holds the spec given to ColorHelper.parseColor, and
        // slot 3, the text, is the only part kept and the only slot with an attribute.
        _colorTag = new HashMap<>();
        _colorTag.put(_REGEX, "(\\{)(.+?)(\\|)(.+?)(\\})");
        Object[] replacementColor = {"", "", "", 3, ""};
        _colorTag.put(_REPLACE, replacementColor);
        AttributeReplacement[] attrsColor = {AttributeReplacement.NONE, AttributeReplacement.NONE, AttributeReplacement.NONE, AttributeReplacement.COLOR, AttributeReplacement.NONE};
        _colorTag.put(_ATTRIBUTES, attrsColor);

        _backgroundColorTag = new HashMap<>();
        // The literal '{bg' belongs to group 1, so the spec in group 2 never includes the 'bg'
        // prefix.
        _backgroundColorTag.put(_REGEX, "(\\{bg)(.+?)(\\|)(.+?)(\\})");
        Object[] replacementBackgroundColor = {"", "", "", 3, ""};
        _backgroundColorTag.put(_REPLACE, replacementBackgroundColor);
        AttributeReplacement[] attrsBackgroundColor = {AttributeReplacement.NONE, AttributeReplacement.NONE, AttributeReplacement.NONE, AttributeReplacement.BACKGROUNDCOLOR, AttributeReplacement.NONE};
        _backgroundColorTag.put(_ATTRIBUTES, attrsBackgroundColor);

        _fontTag = new HashMap<>();
        // Spec is 'face,size', as in '{font:Sans-Bold,14|Hi}'; applyParser reads the size digits
        // and any -bold or -italic suffix from it.
        _fontTag.put(_REGEX, "(\\{font:)(.+?)(\\|)(.+?)(\\})");
        Object[] replacementFont = {"", "", "", 3, ""};
        _fontTag.put(_REPLACE, replacementFont);
        AttributeReplacement[] attrsFont = {AttributeReplacement.NONE, AttributeReplacement.NONE, AttributeReplacement.NONE, AttributeReplacement.FONT, AttributeReplacement.NONE};
        _fontTag.put(_ATTRIBUTES, attrsFont);

        _globalTag = new HashMap<>();
        _globalTag.put(_REGEX, "(\\*{2})(.+?)(\\*{2})");
        Object[] replacementGlobal = {"", "", "", 3, ""};
        _globalTag.put(_REPLACE, replacementGlobal);
        AttributeReplacement[] attrsGlobal = {AttributeReplacement.NONE, AttributeReplacement.NONE, AttributeReplacement.NONE, AttributeReplacement.STRING, AttributeReplacement.NONE};
        _globalTag.put(_ATTRIBUTES, attrsGlobal);

        // Font and background color run before color because "{font:x|y}" and "{bgx|y}" also fit
        // the shape of the plain color pattern. Parsing them earlier removes them before color can
        // consume them. Each pass gets a fresh snapshot of the already edited text.
        int shift = applyParser(_fontTag, 0);
        shift = applyParser(_boldTag, shift);
        shift = applyParser(_italicsTag, shift);
        shift = applyParser(_underlineTag, shift);
        shift = applyParser(_strikethroughTag, shift);
        shift = applyParser(_monospaceTag, shift);
        shift = applyParser(_backgroundColorTag, shift);
        shift = applyParser(_colorTag, shift);
        applyParser(_globalTag, shift);

    }

    /**
     * Returns the builder itself, not a copy, holding exactly the text and spans parse left.
     */
    public Spannable attributedString() {
        return this.working;
    }

    /**
     * Applies one tag and returns how many characters its matches removed from the builder.
     * Matching runs on a String snapshot taken once at the start, so edits made during the loop
     * never change what the matcher sees; shift is the running difference between snapshot and
     * builder, so snapshot offset p is builder offset p - shift. The last group, the closing
     * marker in every pattern here, is never read.
     */
    private int applyParser(Map<String, Object> _component, int _shift) {

        String regex = (String) _component.get(_REGEX);
        Pattern p;
        p = Pattern.compile(regex);
        Matcher m;
        int shift;
        shift = 0;
        m = p.matcher(this.working.toString());

        while (m.find()) {

            // Only slots 0 to groupCount-2 are filled; slot i holds group i+1.
            Object[] groups = new Object[m.groupCount()];
            Object[] replacement = new Object[m.groupCount()];
            int index = 0;
            while (index < m.groupCount() - 1) {

                index = index + 1;

                // Read from the builder at the shifted position, since earlier matches in this
                // pass are already rewritten: after '**ab**' at offset 0 becomes 'ab', shift is 4,
                // so a group at snapshot offset 10 is read at 6.
                int starting = m.start(index) - shift;
                groups[index - 1] = this.working.subSequence(starting, m.group(index).length() + starting).toString();
            }

            index = 0;
            while (index < m.groupCount() - 1) {
                // A String entry drops the group, its value being ignored in favour of an empty
                // string; an Integer picks which captured slot supplies the kept text.
                Object obj = ((Object[]) _component.get(_REPLACE))[index];
                if (obj instanceof String) {
                    replacement[index] = "";
                }
                else {
                    replacement[index] = groups[(int) obj];
                }
                index++;
            }

            index = 0;
            while (index < m.groupCount()-1) {

                AttributeReplacement attribute = ((AttributeReplacement[])_component.get(_ATTRIBUTES))[index];

                // A match is rewritten at the slot whose attribute is not NONE: the whole match,
                // from its shifted start over its full snapshot length, becomes the kept text, and
                // the span covers only that text.
                switch (attribute) {
                    case FONT:

                        this.working.replace(m.start() - shift, m.start() - shift + m.group().length(), (String) replacement[index]);

                        // groups[1] is the font spec, e.g. 'Sans-Bold,14', which splits into
                        // 'Sans-Bold' and '14'.
                        String fontattrs = (String) groups[1];
                        String[] attrsraw = fontattrs.split(",");
                        // Size applies only with exactly one comma; every non-digit is stripped,
                        // so '14dp' reads as 14, measured in dip because of the true flag. If no
                        // digit remains, new Integer("") throws NumberFormatException out of
                        // parse.
                        if (attrsraw.length == 2) {
                            String fontsize = attrsraw[1].replaceAll("[^0-9]", "");
                            int size = new Integer(fontsize);
                            // INCLUSIVE_INCLUSIVE lets text later inserted at either edge of the
                            // run take the same size, unlike the EXCLUSIVE_EXCLUSIVE spans of the
                            // other tags.
                            this.working.setSpan(new AbsoluteSizeSpan(size, true), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        // Guards a spec made only of commas, which splits to an empty array. The
                        // face is lowercased first, so 'Sans-Bold' and 'sans-BOLD' both add bold,
                        // and a face with both suffixes gets both styles.
                        if (attrsraw.length > 0) {
                            String attrs = attrsraw[0].toLowerCase();
                            if (attrs.contains("-bold")) {
                                this.working.setSpan(new StyleSpan(Typeface.BOLD), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            if (attrs.contains("-italic")) {
                                this.working.setSpan(new StyleSpan(Typeface.ITALIC), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }

                        // For '{font:Sans-Bold,14|Hi}' the match is 22 characters and 'Hi' is 2,
                        // so shift grows by 20.
                        shift = shift + m.group().length() - ((String) replacement[index]).length();
                        break;

                    case ITALICS:

                        this.working.replace(m.start() - shift, m.start() - shift + m.group().length(), (String) replacement[index]);

                        this.working.setSpan(new StyleSpan(Typeface.ITALIC), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        shift = shift + m.group().length() - ((String) replacement[index]).length();
                        break;

                    case UNDERLINE:

                        this.working.replace(m.start() - shift, m.start() - shift + m.group().length(), (String) replacement[index]);

                        this.working.setSpan(new UnderlineSpan(), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        shift = shift + m.group().length() - ((String) replacement[index]).length();
                        break;

                    case STRIKETHROUGH:

                        this.working.replace(m.start() - shift, m.start() - shift + m.group().length(), (String) replacement[index]);

                        this.working.setSpan(new StrikethroughSpan(), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        shift = shift + m.group().length() - ((String) replacement[index]).length();
                        break;

                    case MONOSPACE:

                        this.working.replace(m.start() - shift, m.start() - shift + m.group().length(), (String) replacement[index]);

                        this.working.setSpan(new TypefaceSpan("monospace"), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        shift = shift + m.group().length() - ((String) replacement[index]).length();
                        break;

                    case COLOR:

                        this.working.replace(m.start() - shift, m.start() - shift + m.group().length(), (String) replacement[index]);

                        // groups[1] is the spec between '{' and '|', turned into the span's int
                        // color by ColorHelper.parseColor.
                        this.working.setSpan(new ForegroundColorSpan(ColorHelper.parseColor((String) groups[1])), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        shift = shift + m.group().length() - ((String) replacement[index]).length();
                        break;

                    case BACKGROUNDCOLOR:

                        this.working.replace(m.start() - shift, m.start() - shift + m.group().length(), (String) replacement[index]);

                        this.working.setSpan(new BackgroundColorSpan(ColorHelper.parseColor((String) groups[1])), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        shift = shift + m.group().length() - ((String) replacement[index]).length();
                        break;

                    case BOLD:

                        this.working.replace(m.start() - shift, m.start() - shift + m.group().length(), (String) replacement[index]);

                        // For 'a **bc** d' the match starts at 2 and is 6 long; the builder
                        // becomes 'a bc d', bold covers [2,4) and shift grows by 4.
                        this.working.setSpan(new StyleSpan(Typeface.BOLD), m.start() - shift, m.start() - shift + ((String) replacement[index]).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        shift = shift + m.group().length() - ((String) replacement[index]).length();
                        break;

                    case STRING:
                        // literal value
                        this.working.replace(m.start()-shift, m.start()-shift+m.group().length(), (String)replacement[index]);

                        shift = shift + m.group().length() - ((String)replacement[index]).length();
                        break;

                    case NONE:
                        // noop
                        break;
                }

                index++;
            }

        }

        return shift;
    }


    //region Helper Definitions

    private enum AttributeReplacement {
        /**
         * Each value sets what applyParser does when it sits in a slot of a tag's attribute array:
         * the style values replace the match with the kept text and add their span (FONT only when
         * its spec asks for one), STRING replaces with no span, and NONE does nothing.
         */
        BOLD,
        ITALICS,
        UNDERLINE,
        STRIKETHROUGH,
        MONOSPACE,
        COLOR,
        BACKGROUNDCOLOR,
        FONT,
        STRING,
        NONE
    }

    //endregion



}
