/*
 * Declares an empty class with no properties, constructor parameters or behaviour.
 */
package domain.model.address

class PostalSuggestion
