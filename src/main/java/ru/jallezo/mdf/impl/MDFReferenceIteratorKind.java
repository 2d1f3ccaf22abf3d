/*
 * Defines reference iterator kinds, each backed by a fixed set of finer DisjunctReferenceKind
 * values. Each disjunct name joins a base category with optional STRUCTURESYNC and EVAL suffixes,
 * and most iterator kinds select every disjunct value that carries one part of the name. The kinds
 * therefore overlap: TYPEOF_STRUCTURESYNC belongs to ALL, ALL_ASSOCIATIONS, TYPE_OF and
 * STRUCTURE_SYNC. Static EnumSet constants bundle iterator kinds for common queries, and
 * getDisjunctKinds exposes the disjunct set of a kind.
 */
package ru.jallezo.mdf.impl;

import java.util.Collection;
import java.util.EnumSet;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

public enum MDFReferenceIteratorKind
{
    ALL(EnumSet.allOf(DisjunctReferenceKind.class)),
    COMPOSITE_CHILDREN(
        EnumSet.of(
            DisjunctReferenceKind.COMPOSITECHILDREN,
            DisjunctReferenceKind.COMPOSITECHILDREN_STRUCTURESYNC)),
    COMPOSITE_PARENT(
        EnumSet.of(
            DisjunctReferenceKind.COMPOSITEPARENT,
            DisjunctReferenceKind.COMPOSITEPARENT_STRUCTURESYNC)),
    /**
     * Holds 10 of the 14 disjunct values: every value except the four whose names begin with
     * COMPOSITE.
     */
    ALL_ASSOCIATIONS(
        EnumSet.of(
            DisjunctReferenceKind.ASSOCIATIONS,
            DisjunctReferenceKind.STRUCTURESYNC,
            //include TypeOf, InstanceOf aswell
            DisjunctReferenceKind.TYPEOF, 
            DisjunctReferenceKind.INSTANCEOF, 
            DisjunctReferenceKind.TYPEOF_STRUCTURESYNC, 
            DisjunctReferenceKind.INSTANCEOF_STRUCTURESYNC, 
            DisjunctReferenceKind.TYPEOF_EVALTYPEAUTHORITY, 
            DisjunctReferenceKind.INSTANCEOF_EVALINSTANCEAUTHORITY, 
            DisjunctReferenceKind.TYPEOF_STRUCTURESYNC_EVALTYPEAUTHORITY,
            DisjunctReferenceKind.INSTANCEOF_STRUCTURESYNC_EVALINSTANCEAUTHORITY
            )),
    TYPE_OF(
        EnumSet.of(
            DisjunctReferenceKind.TYPEOF,
            DisjunctReferenceKind.TYPEOF_STRUCTURESYNC,
            DisjunctReferenceKind.TYPEOF_EVALTYPEAUTHORITY,
            DisjunctReferenceKind.TYPEOF_STRUCTURESYNC_EVALTYPEAUTHORITY)),
    INSTANCE_OF(
        EnumSet.of(
            DisjunctReferenceKind.INSTANCEOF,
            DisjunctReferenceKind.INSTANCEOF_STRUCTURESYNC,
            DisjunctReferenceKind.INSTANCEOF_EVALINSTANCEAUTHORITY,
            DisjunctReferenceKind.INSTANCEOF_STRUCTURESYNC_EVALINSTANCEAUTHORITY)),
    /**
     * Picks all seven values whose names contain STRUCTURESYNC, across every base category.
     */
    STRUCTURE_SYNC(
        EnumSet.of(
            DisjunctReferenceKind.STRUCTURESYNC,
            DisjunctReferenceKind.COMPOSITECHILDREN_STRUCTURESYNC,
            DisjunctReferenceKind.COMPOSITEPARENT_STRUCTURESYNC,
            DisjunctReferenceKind.TYPEOF_STRUCTURESYNC,
            DisjunctReferenceKind.INSTANCEOF_STRUCTURESYNC,
            DisjunctReferenceKind.TYPEOF_STRUCTURESYNC_EVALTYPEAUTHORITY,
            DisjunctReferenceKind.INSTANCEOF_STRUCTURESYNC_EVALINSTANCEAUTHORITY)),
    /**
     * Both values here are also in TYPE_OF, so this kind narrows TYPE_OF to its two type-authority
     * variants.
     */
    EVALUATE_TYPE_AUTHORITY(
            EnumSet.of(
                DisjunctReferenceKind.TYPEOF_EVALTYPEAUTHORITY,
                DisjunctReferenceKind.TYPEOF_STRUCTURESYNC_EVALTYPEAUTHORITY)),
    EVALUATE_INSTANCE_AUTHORITY(
            EnumSet.of(
                DisjunctReferenceKind.INSTANCEOF_EVALINSTANCEAUTHORITY,
                DisjunctReferenceKind.INSTANCEOF_STRUCTURESYNC_EVALINSTANCEAUTHORITY));


    public static final EnumSet<MDFReferenceIteratorKind> ALL_ENUM_SET = EnumSet.of(ALL);

    public static final EnumSet<MDFReferenceIteratorKind> INSTANCEOF_ENUM_SET = EnumSet.of(INSTANCE_OF);

    public static final EnumSet<MDFReferenceIteratorKind> TYPEOF_ENUM_SET = EnumSet.of(TYPE_OF);

    public static final EnumSet<MDFReferenceIteratorKind> COMPOSITE_CHILDREN_ENUM_SET = EnumSet.of(COMPOSITE_CHILDREN);

    public static final EnumSet<MDFReferenceIteratorKind> ALL_ASSOCIATIONS_ENUM_SET = EnumSet.of(ALL_ASSOCIATIONS);
    /**
     * Its two kinds share no disjunct value, so together they cover 12 values: all except
     * COMPOSITEPARENT and COMPOSITEPARENT_STRUCTURESYNC.
     */
    public static final EnumSet<MDFReferenceIteratorKind> ALL_ASSOCIATIONS_AND_COMPOSITE_CHILDREN_ENUM_SET = EnumSet.of(ALL_ASSOCIATIONS, COMPOSITE_CHILDREN);

    /**
     * Worked count: ALL_ASSOCIATIONS gives 10 values, COMPOSITE_PARENT adds 2, and INSTANCE_OF
     * adds none because its four values are already in ALL_ASSOCIATIONS, giving 12 distinct
     * disjunct values.
     */
    public static final EnumSet<MDFReferenceIteratorKind> SCOPE_REFERENCES_ENUM_SET = EnumSet.of(ALL_ASSOCIATIONS, COMPOSITE_PARENT, INSTANCE_OF);

    /**
     * The building blocks that the iterator kinds above combine; each constant stands for a single
     * combination of base category and suffixes, so a kind is defined by which constants it lists.
     */
    @ReferencedByCodeGenerator(since = "10.0.7")
    public enum DisjunctReferenceKind
    {
        COMPOSITECHILDREN,
        COMPOSITEPARENT,
        COMPOSITECHILDREN_STRUCTURESYNC,
        COMPOSITEPARENT_STRUCTURESYNC,
        ASSOCIATIONS,
        STRUCTURESYNC,
        TYPEOF,
        INSTANCEOF,
        TYPEOF_STRUCTURESYNC,
        INSTANCEOF_STRUCTURESYNC,
        TYPEOF_EVALTYPEAUTHORITY,
        INSTANCEOF_EVALINSTANCEAUTHORITY,
        TYPEOF_STRUCTURESYNC_EVALTYPEAUTHORITY,
        INSTANCEOF_STRUCTURESYNC_EVALINSTANCEAUTHORITY
    }
    
    /**
     * Assigned only by the constructor from the set given in each constant's declaration.
     */
    private Collection<DisjunctReferenceKind> _internal;
    
    MDFReferenceIteratorKind(Collection<DisjunctReferenceKind> internal)
    {
        _internal = internal;
    }
    
    /**
     * Returns the set stored at construction itself rather than a new set built per call.
     */
    public Collection<DisjunctReferenceKind> getDisjunctKinds()
    {
        return _internal;
    }
}
