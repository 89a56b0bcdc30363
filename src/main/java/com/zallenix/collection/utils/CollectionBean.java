package com.zallenix.collection.utils;

/**
 * One entry of a collection card: a scenario tile (title, image, id) or a phrase (id, native title,
 * learned result, reading or "-1", speech language).
 */
public class CollectionBean {
    String id = "", title = "", result = "", reading = "-1", speakLang = "";
    int image = -1;

    public CollectionBean(String title) {
        this.title = title;
    }

    public CollectionBean(String title, int image, String id) {
        this.title = title;
        this.image = image;
        this.id = id;
    }

    public CollectionBean(String id, String title, String result, String reading, String speakLang) {
        this.id = id;
        this.title = title;
        this.result = result;
        this.reading = reading;
        this.speakLang = speakLang;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getResult() { return result; }
    public String getReading() { return reading; }
    public String getSpeakLang() { return speakLang; }
    public int getImage() { return image; }
}
