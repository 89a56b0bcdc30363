package com.zallenix.collection.utils;

import java.util.ArrayList;

/**
 * One collection card: its title, icon, scenario id ("custom" for the user's cards) and entries.
 */
public class ScenarioListBean {
    String title, id;
    int image;
    ArrayList<CollectionBean> collectionBeanArrayList;

    public ScenarioListBean(String title, int image, String id, ArrayList<CollectionBean> collectionBeanArrayList) {
        this.title = title;
        this.image = image;
        this.id = id;
        this.collectionBeanArrayList = collectionBeanArrayList;
    }

    public String getTitle() { return title; }
    public int getImage() { return image; }
    public String getId() { return id; }
    public ArrayList<CollectionBean> getCollectionBeanArrayList() { return collectionBeanArrayList; }
}
