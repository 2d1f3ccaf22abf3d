package ru.jallezo.mdf.impl;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * getTarget may return a collection, so code that needs the MDFObject elements iterates or uses
 * asCollection instead of casting the target.
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFReference extends Iterable<MDFObject>
{
    Object getTarget(); //may be collection; may be queued

    public MDFObject getSource(); //may be queued

    public String getRoleName();

    public String getOppositeRoleName();

    String getRoleNameFullyQualified();

    String getOppositeRoleNameFullyQualified();

    Collection<MDFObject> asCollection();

    MDFRelationInfo getRelationInfo();

    int getEstimatedSize(); //if size is unknown, returns estimate more then actually existant (target is not fully resolved yet)
}
