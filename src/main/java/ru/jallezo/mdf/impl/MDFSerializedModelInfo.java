/*
 * Holds the header data of a serialized model and encodes part of it into a byte array. Callers
 * fill the fields through the setters, then call toByteArray, which writes a fixed sequence of
 * values through a DataOutputStream. The order of the writes is the byte layout, so a reader must
 * consume the values in the same order and with the same types.
 */
package ru.jallezo.mdf.impl;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.Set;

public class MDFSerializedModelInfo {
	private String _modelName;
	private String _modelVersion;
	private String _modelUUID;
	private boolean _dynamicLoadActive;
	private String _deltaId;
	private long _nextNumericId;
	private boolean _disableUuids;
	private Set<String> _activeScopeXMIIDs;
	private Set<String> _additionalScopeRootXMIIDs;
	/**
	 * Written only as epoch milliseconds, so sub-millisecond precision is dropped; it must be set
	 * before toByteArray, or that call throws NullPointerException.
	 */
	private Instant _serializationDate;
	private int _artifactCount;
	private boolean _loadStoInstances;
	private long _serializationFormatVersion;
	private long _serialVersionID;
	private String _transitionalMode;

	public String getModelName() {
		return _modelName;
	}

	public void setModelName(String modelName) {
		_modelName = modelName;
	}

	public String getModelVersion() {
		return _modelVersion;
	}

	public void setModelVersion(String modelVersion) {
		_modelVersion = modelVersion;
	}

	public String getModelUUID() {
		return _modelUUID;
	}

	public void setModelUUID(String modelUUID) {
		_modelUUID = modelUUID;
	}

	public Instant getSerializationDate() {
		return _serializationDate;
	}

	public void setSerializationDate(Instant serializationDate) {
		_serializationDate = serializationDate;
	}

	public String getDeltaId() {
		return _deltaId;
	}

	public void setDeltaId(String deltaId) {
		_deltaId = deltaId;
	}

	public boolean isDynamicLoadActive() {
		return _dynamicLoadActive;
	}

	public void setDynamicLoadActive(boolean dynamicLoadActive) {
		_dynamicLoadActive = dynamicLoadActive;
	}

	public boolean isLoadStoInstances() {
		return _loadStoInstances;
	}

	public void setLoadStoInstances(boolean loadStoInstances) {
		_loadStoInstances = loadStoInstances;
	}

	public Set<String> getActiveScopeXMIIDs() {
		return _activeScopeXMIIDs;
	}

	public void setActiveScopeXMIIDs(Set<String> activeScopeXMIIDs) {
		_activeScopeXMIIDs = activeScopeXMIIDs;
	}

	public long getNextNumericId() {
		return _nextNumericId;
	}

	public void setNextNumericId(long nextNumericId) {
		_nextNumericId = nextNumericId;
	}

	public Set<String> getAdditionalScopeRootXMIIDs() {
		return _additionalScopeRootXMIIDs;
	}

	public void setAdditionalScopeRootXMIIDs(Set<String> additionalScopeRootXMIIDs) {
		_additionalScopeRootXMIIDs = additionalScopeRootXMIIDs;
	}

	public int getArtifactCount() {
		return _artifactCount;
	}

	public void setArtifactCount(int artifactCount) {
		_artifactCount = artifactCount;
	}

	public long getSerialVersionID() {
		return _serialVersionID;
	}

	public void setSerialVersionID(long serialVersionID) {
		_serialVersionID = serialVersionID;
	}

	public long getSerializationFormatVersion() {
		return _serializationFormatVersion;
	}

	public void setSerializationFormatVersion(long serializationFormatVersion) {
		_serializationFormatVersion = serializationFormatVersion;
	}

	public boolean isDisableUuids() {
		return _disableUuids;
	}

	public void setDisableUuids(boolean disableUuids) {
		_disableUuids = disableUuids;
	}

	public String getTransitionalMode() {
		return _transitionalMode;
	}

	public void setTransitionalMode(String transitionalMode) {
		_transitionalMode = transitionalMode;
	}

	/**
	 * Encodes 4 longs of 8 big-endian bytes, 3 one-byte booleans and 5 strings, each in modified
	 * UTF-8 behind a 2-byte length, so the fixed part is 45 bytes. With model name "A", version
	 * "1" and the other strings null, the result is 47 bytes. The two scope ID sets and the
	 * artifact count are not part of this encoding.
	 */
	public byte[] toByteArray() throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutput outputStream = new DataOutputStream(baos);

		outputStream.writeLong(_serializationFormatVersion);
		outputStream.writeLong(_serialVersionID);
		// Model name and version must be non-null, since writeUTF throws NullPointerException on
		// null. Each encoded string is limited to 65535 bytes, or UTFDataFormatException is
		// thrown.
		outputStream.writeUTF(_modelName);
		outputStream.writeUTF(_modelVersion);
		// A null UUID, transitional mode or delta ID is written as an empty string, so after
		// decoding, null and "" cannot be told apart.
		outputStream.writeUTF(_modelUUID != null ? _modelUUID : "");
		outputStream.writeUTF(_transitionalMode != null ? _transitionalMode : "");
		outputStream.writeBoolean(_dynamicLoadActive);
		outputStream.writeUTF(_deltaId != null ? _deltaId : "");
		outputStream.writeLong(_nextNumericId);
		outputStream.writeBoolean(_disableUuids);
		outputStream.writeLong(_serializationDate.toEpochMilli());
		outputStream.writeBoolean(_loadStoInstances);
		return baos.toByteArray();
	}

}
