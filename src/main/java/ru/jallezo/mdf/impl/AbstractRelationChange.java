/*
 * Base for relation-change records that hold a position index and a target wrapper. Both are fixed
 * at construction because the class has no setters.
 */
package ru.jallezo.mdf.impl;

import ru.jallezo.mdf.ext.IRelationChange;
import ru.jallezo.mdf.ext.MDFObjectWrapper;

public abstract class AbstractRelationChange implements IRelationChange
{
    private int _index;
    private MDFObjectWrapper _target;

    public AbstractRelationChange(int index, MDFObjectWrapper target)
    {
        _index = index;
        _target = target;
    }

    public int getIndex()
    {
        return _index;
    }

    public MDFObjectWrapper getTarget()
    {
        return _target;
    }
}
