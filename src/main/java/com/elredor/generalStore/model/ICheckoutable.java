package com.elredor.generalStore.model;

/**
 * Something that can be checked out of the repository.
 */
public interface ICheckoutable {
}
