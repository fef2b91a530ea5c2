/*
 * Names five order statuses; ProfileOrdersTabModel stores one as each tab's statusKey.
 */
package domain.model

enum class OrderTabStatusType {
    PROCESSING,
    DELIVERED,
    CANCELLED,
    RETURNS,
    BUYBACK
}
