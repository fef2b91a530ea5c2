/*
 * Five fixed continent values, used by Country's continent field.
 */
package phonevalidator

/**
 * Continent classification.
 */
enum class Continent {
    /**
     * Declaration order sets each constant's ordinal and compareTo order.
     */
    AFRICA, AMERICAS, ASIA, EUROPE, OCEANIA
}
