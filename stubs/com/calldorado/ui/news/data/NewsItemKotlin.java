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

    public NewsItemKotlin() {
    }

    /** As the news feed lists an article; the country, creation time and locale are not kept. */
    public NewsItemKotlin(String id, String title, String description, String content, String url, String imageUrl,
                          String date, String country, String created, String locale, Source source, String category) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
        this.date = date;
        this.source = source;
        this.sourceUrl = source != null ? source.url : null;
        this.category = category;
    }

    public static class Source {
        public String name;
        public String url;

        public Source() {
        }

        public Source(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
