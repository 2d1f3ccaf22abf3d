package ru.jallezo.mdf.ext;

import javax.jmi.reflect.RefStruct;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Marker interface for structures in MDF. This is actually the same as a RefStruct
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFStruct extends RefStruct
{

}
