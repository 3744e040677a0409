// Stand-in for the Calldorado SDK's news article.
package com.calldorado.ui.news.data;

public class NewsItemKotlin {
    public String id;
    public String title;
    public String description;
    public Source source = new Source();
    public String date;
    /** The source's address as shown, and the article's own address. */
    public String sourceUrl;
    public String url;
    public String imageUrl;
    public String category;
    /** The article text, paragraphs separated by " \n \n"; empty until fetched. */
    public String content = "";

    public static class Source {
        public String name;
    }
}
