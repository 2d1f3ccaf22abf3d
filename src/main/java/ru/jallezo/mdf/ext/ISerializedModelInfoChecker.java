package ru.jallezo.mdf.ext;

import com.elredor.generalStore.model.MDFIncompatibleModelCacheException;

import java.time.Instant;

import ru.jallezo.mdf.impl.MDFSerializedModelInfo;

/**
 * Each check compares serialized model info against the current instance. checkDynamicLoad and
 * checkLoadStoInstances may throw T_Exception, and checkAll throws
 * MDFIncompatibleModelCacheException. checkModelUUID, checkDeltaId and checkSerializationDate
 * declare no checked exception, so they report mismatches only through their result.
 */
public interface ISerializedModelInfoChecker<T_Exception extends Exception> {

    /**
     * Checks whether the given UUID matches with the given instance.
     * 
     * @param uuidModel
     *            the UUID to check.
     * @return {@code true} if the UUID matches or not.
     */
    boolean checkModelUUID(String uuidModel);

    /**
     * Checks whether the dynamic load is enabled and matches with given instance.
     * 
     * @param dynamicLoadEnabled
     *            The dynamicLoadSupport state.
     * @return {@code true} for success and {@code false} if the check negates.
     * @throws T_Exception
     */
    boolean checkDynamicLoad(boolean dynamicLoadEnabled) throws T_Exception;

    /**
     * Checks whether the delta ID matches with given instance.
     * 
     * @param deltaID
     *            The UUID to check.
     * @return {@code true} if the UUID matches or not.
     */
    boolean checkDeltaId(String deltaID);

    /**
     * Checks whether the serialization date is less than or equal with given instance.
     * 
     * @param serializationDate
     *            The serialization date to check.
     * @return {@code true} if the serialization date matches or not.
     */
    boolean checkSerializationDate(Instant serializationDate);

    /**
     * Checks whether the stoInstances are loaded and matches with given instance.
     * 
     * @param considerNewArtifacts
     *            The option state to check.
     * @return {@code true} for success and {@code false} if the check negates.
     * @throws T_Exception
     */
    boolean checkLoadStoInstances(boolean considerNewArtifacts) throws T_Exception;

    /**
     * Checks all criterias defined as present (failOnFailedCheck).
     * 
     * @param serializedModelInfo
     *            The MDFSerializedModelInfo object.
     * @return {@code true} if all checks have succeeded or not.
     * @throws MDFIncompatibleModelCacheException
     */
    boolean checkAll(MDFSerializedModelInfo serializedModelInfo) throws MDFIncompatibleModelCacheException;

}
