/*
 * Presents several groups of feature events as one flat Iterable, visiting each group's events in
 * turn.
 */
package ru.jallezo.mdf.ext.event;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.stream.Stream;

public class MDFFeatureEventCollection implements Iterable<MDFFeatureEvent> {

    public MDFFeatureEventCollection(Collection<Collection<MDFFeatureEvent>> summarizedEvents) {
        // An unmodifiable view, not a copy: later changes to the passed collections still show
        // through.
        _summarizedEvents = Collections.unmodifiableCollection(summarizedEvents);
    }

    @Override
    public Iterator<MDFFeatureEvent> iterator() {
        // Builds a fresh stream per call, so the collection can be iterated repeatedly.
        return stream().iterator();
    }

    private Stream<MDFFeatureEvent> stream() {
        return _summarizedEvents.stream().flatMap(Collection::stream);
    }

    private final Collection<Collection<MDFFeatureEvent>> _summarizedEvents;
}
