package ru.jallezo.mdf.ext;

import com.elredor.generalStore.model.ITimeSliceLockedObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since="?")
public interface IShadowableObject extends ITimeSliceLockedObject {

    public boolean isShadowObject();

    /**
     * The flag is mutable, so whether an object counts as a shadow can change after creation.
     */
    public void setShadowObject(boolean b);

    /**
     * creates a shadow and returns it
     * 
     * @param currentTimeSliceMode could be used by the shadowing impl. to figure out what the
     *            actual timeslice is
     * @return the created shadow
     */
    IShadowableObject createShadow(TimeSliceMode currentTimeSliceMode);

    void commit(IShadowableObject shadowObjectToCommit);

}
