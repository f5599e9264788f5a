/*
 * Holds one list row as three values set once in the constructor. There are no setters, so a Model
 * never changes after it is built, and the constructor takes null strings without a check.
 */
package com.seldanor.jagrex.geneticcalculator;

/**
 * One row of the list: the bird group (merk), the kind (jenis) and the image resource id.
 */
public class Model {

    private String merk;
    private String jenis;
    private int image;

    public Model(String merk, String jenis, int image) {
        this.merk = merk;
        this.jenis = jenis;
        this.image = image;
    }

    public String getMerk() {
        return merk;
    }

    public String getJenis() {
        return jenis;
    }

    public int getImage() {
        return image;
    }
}
