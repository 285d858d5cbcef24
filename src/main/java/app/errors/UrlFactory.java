/*
 * Parses the given string as HTML into a jsoup Document with an empty base URI.
 */
package app.errors;

import org.jsoup.nodes.Document;

import org.jsoup.parser.Parser;

public class UrlFactory {

    public static Document create(String stringUrl) {
        return Parser.parse(stringUrl, "");
    }
}
