/*
 * Immutable value holding a news list and a HealthTopicsCarousel config. equals, hashCode and
 * toString all use those two fields.
 */
package app.viewmodel;

import com.sylavel.handset.config.HealthTopicsCarousel;

import java.util.List;
import java.util.Objects;

/**
 * Data class representing the response wrapper for Health Carousel API.
 */
public final class HealthCarousalResponseWrapper {
    private final List<?> news;
    private final HealthTopicsCarousel carousalConfig;

    public HealthCarousalResponseWrapper(List<?> news, HealthTopicsCarousel carousalConfig) {
        this.news = news;
        this.carousalConfig = carousalConfig;
    }

    public final HealthTopicsCarousel getCarousalConfig() {
        return carousalConfig;
    }

    public final List<?> getNews() {
        return news;
    }

    /**
     * Instances are equal when both fields match by Objects.equals, so two null fields count as
     * equal. The class is final, so instanceof admits only this type.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthCarousalResponseWrapper)) {
            return false;
        }
        HealthCarousalResponseWrapper wrapper = (HealthCarousalResponseWrapper) other;
        // List equality compares the elements in order.
        if (!Objects.equals(news, wrapper.news)) {
            return false;
        }
        if (!Objects.equals(carousalConfig, wrapper.carousalConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are hashed null-safely. Equal wrappers hash alike because the same two fields
        // are used.
        return Objects.hashCode(news) * 31 + Objects.hashCode(carousalConfig);
    }

    @Override
    public String toString() {
        // Prints each field through its own toString, or as null.
        return "HealthCarousalResponseWrapper(news=" + news + ", carousalConfig=" + carousalConfig + ")";
    }
}
