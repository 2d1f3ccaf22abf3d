package ru.jallezo.mdf.ext;

/**
 * AccessFilter, which might prevent access to a MDF element by throwing an
 * exception. All filters are applied always to the current thread, which might
 * throw an Exception for the particular access. The filter might be applied to
 * both read, setter and action (Method getter and invocation) operations on a
 * MDF element.
 * 
 */
public interface INotifyingAccessFilter extends IAccessFilter {
}
