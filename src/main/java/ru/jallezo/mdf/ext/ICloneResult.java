/*
 * Gives access to the clone that was produced, typed to the cloned MDFObject subtype.
 */
package ru.jallezo.mdf.ext;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
public interface ICloneResult<T_Result extends MDFObject>
{

    @ReferencedByCodeGenerator(since = "?")
    public T_Result getClone();

}
