/*
 * Holds one list row's sort data: a top flag, the row's group letter and a second letter string.
 * SortUtil reads only getLetter, using the letter as the key into its letter map to find which
 * group the first visible row belongs to.
 */
package com.obladex.res.widget.side;

public class SortBean {

    private boolean isTop;

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        this.isTop = top;
    }

    private String letter;

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getLetter() {
        return letter;
    }

    private String nextLetter;

    public String getNextLetter() {
        return nextLetter;
    }

    public void setNextLetter(String nextLetter) {
        this.nextLetter = nextLetter;
    }

    @Override
    public String toString() {
        return "SortBean{" +
                "isTop=" + isTop +
                ", letter='" + letter + '\'' +
                ", nextLetter='" + nextLetter + '\'' +
                '}';
    }
}
