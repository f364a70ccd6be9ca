package com.velmeria.engage.model.experience;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velmeria.engage.model.GsonSerializable;

/**
 * JSON response for getting experience rating information
 */
public class ExperienceJSONResponse implements GsonSerializable {

    /**
     * Rating info object
     */
    @SerializedName("data")
    @Expose
    private ExperienceRatingInfo data;

    /**
     * Experience info status
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns rating info object
     *
     * @return Rating info object
     */
    public ExperienceRatingInfo getData() {
        // Null when the response has no "data" member; callers must check before reading rating
        // text.
        return data;
    }
}
