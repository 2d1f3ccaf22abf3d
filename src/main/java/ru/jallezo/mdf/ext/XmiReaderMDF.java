/*
 * Narrows the return types of the inherited XmiReader lookups, so that class lookups by local
 * name, or by URI and local name, yield MDF types.
 */
package ru.jallezo.mdf.ext;

import javax.jmi.model.XmiReader;

public interface XmiReaderMDF extends XmiReader {
    @Override
    Class<? extends MDFClass<?>> getClassClass4LocalName(String localName);

    @Override
    Class<? extends MDFObject> getClass4LocalName(String localName);

    @Override
    String getQualifiedName(String uri, String localName);

    @Override
    Class<? extends MDFClass<?>> getClassClass(String uri, String localName);

    @Override
    Class<? extends MDFObject> getClass(String uri, String localName);
}
