package ru.jallezo.mdf.ext;

import java.util.EventListener;

import ru.jallezo.mdf.ext.event.MDFContextMappingEvent;

/**
 * Event listener that is called through contextMappingChanged and receives an
 * MDFContextMappingEvent.
 */
public interface IMDFContextMappingChangedListener extends EventListener {

    public void contextMappingChanged(MDFContextMappingEvent evt);

}
