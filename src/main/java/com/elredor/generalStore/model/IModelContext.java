package com.elredor.generalStore.model;

/**
 * The context in which a model is opened.
 */
public interface IModelContext {
}
