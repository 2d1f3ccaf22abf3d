/*
 * Callback interface with one method, execute, which takes no arguments and returns nothing.
 */
package ru.jallezo.mdf.ext;

public interface IDetachOutermostListener {

    void execute();

}
