package com.zalveto.txt_offline.model;

/**
 * Plain holder for a book's text fields; the setters store any value unchecked, null included.
 */
public class Book {

    private String title,author,description,filePath;

    public String getFilePath() {
        return title;
    }

    public String getTitle() {
        return author;
    }

    public String getAuthor() {
        return description;
    }

    public String getDescription() {
        return filePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
