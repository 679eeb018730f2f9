package com.usebutton.sdk.internal.events;

import com.usebutton.sdk.internal.api.models.ClientEventDTO;

import java.util.List;

/**
 * peek does not remove anything. Calling peek(n) and then remove(n) lets a caller drop a batch
 * only after it has been handled, and trimToSize bounds how many events are kept.
 */
public interface EventsStore {

    /**
     * Add an event.
     *
     * @param clientEvent The client event.
     * @return true if the event was added.
     */
    boolean add(ClientEventDTO clientEvent);

    /**
     * Return _count_ of items from the store.
     *
     * @param count The number of items to return.
     * @return A list of items from the store.
     */
    List<ClientEventDTO> peek(int count);

    /**
     * Remove _count_ of items from the store.
     *
     * @param count The number of items to remove.
     */
    void remove(int count);

    /**
     * @return The total number of items in the store.
     */
    int size();

    /**
     * Trim the contents of this store down to the provided maximum.
     * @param maxSize The maximum number of items to keep.
     */
    public void trimToSize(int maxSize);
}
