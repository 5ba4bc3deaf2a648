package com.zalveto.txt_offline.model;

/**
 * Plain data holder for a track: a string key, name, path and url, plus selected, downloaded and
 * favorite flags. Each getter returns the stored value, and each setter stores its argument
 * unchanged with no checks.
 */
public class Track {
    /**
     * Stay null until their setters are called.
     */
    private String key,name,path,url;
    /**
     * All three flags start false until set.
     */
    private boolean selected,downloaded,favorite;
    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isFavorite() {
        return favorite;
    }





    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int i) {

    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
