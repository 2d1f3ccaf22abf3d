package com.elredor.generalStore.model;

/**
 * Something that is stored in the repository.
 */
public interface IPersistable {
}
