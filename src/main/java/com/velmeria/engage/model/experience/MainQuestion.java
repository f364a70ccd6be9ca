package com.velmeria.engage.model.experience;

import com.velmeria.engage.model.GsonSerializable;

/**
 * Experience rating class used to define JSON objects as member instances
 */
public class MainQuestion implements GsonSerializable {

    /**
     * Experience rating question text
     */
    private String question;

    /**
     * Rating text for one star rating
     */
    private String labelOneStar;

    /**
     * Rating text for two star rating
     */
    private String labelTwoStar;

    /**
     * Rating text for three star rating
     */
    private String labelThreeStar;

    /**
     * Rating text for four star rating
     */
    private String labelFourStar;

    /**
     * Rating text for five star rating
     */
    private String labelFiveStar;

    /**
     * Returns the question
     *
     * @return Question text
     */
    public String getQuestion() {
        // Null if missing from the JSON.
        return question;
    }

    /**
     * Returns text for one star rating
     *
     * @return Text for one star rating
     */
    public String getLabelOneStar() {
        // Each star label is read separately; any missing one comes back null.
        return labelOneStar;
    }

    /**
     * Returns text for two star rating
     *
     * @return Text for two star rating
     */
    public String getLabelTwoStar() {
        return labelTwoStar;
    }

    /**
     * Returns text for three star rating
     *
     * @return Text for three star rating
     */
    public String getLabelThreeStar() {
        return labelThreeStar;
    }

    /**
     * Returns text for four star rating
     *
     * @return Text for four star rating
     */
    public String getLabelFourStar() {
        return labelFourStar;
    }

    /**
     * Returns text for five star rating
     *
     * @return Text for five star rating
     */
    public  String getLabelFiveStar() {
        // Returns the label for the top star, null when the JSON has none.
        return labelFiveStar;
    }
}
