package app.analytics;

/** Keeps the user's analytics traits between runs. */
public interface TrackingTraitsStore {
    UserTraits getTraits();

    void setTraits(UserTraits traits);
}
