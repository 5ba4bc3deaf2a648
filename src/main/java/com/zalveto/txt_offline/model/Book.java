package com.zalveto.txt_offline.model;

/**
 * Plain data holder for a book's title, author, description and file path. Each field is set and
 * read through its own accessor with no checks, and any field never set stays null.
 */
public class Book {

    private String title,author,description,filePath;

    public String getFilePath() {
        return filePath;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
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
