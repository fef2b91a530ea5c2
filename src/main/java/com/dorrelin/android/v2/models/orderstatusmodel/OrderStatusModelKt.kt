/*
 * Builds new lists of unchecked status entries for two timelines, a normal order flow and a
 * dispute flow, in the order they are shown. Normal labels come from string resources through the
 * given Context. The dispute list mixes one resource label with fixed text. Each call returns a
 * fresh list, so a caller can tick entries without changing what other callers get.
 */
@file:JvmName("OrderStatusModelKt")

package com.dorrelin.android.v2.models.orderstatusmodel

import android.content.Context
import com.dorrelin.android.v2.R
import java.util.ArrayList

/**
 * Returns five entries, from order placed through delivered, all starting unchecked.
 */
fun getNormalStatusOrder(context: Context): ArrayList<OrderStatusModel.OrderStatusModelData> {
    val data = ArrayList<OrderStatusModel.OrderStatusModelData>()
    data.clear()
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            context.getString(R.string.order_placed)
        )
    )
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            context.getString(R.string.processing)
        )
    )
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            context.getString(R.string.packed)
        )
    )
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            context.getString(R.string.shipped)
        )
    )
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            context.getString(R.string.delivered)
        )
    )
    return data
}

fun getDisputeStatusOrder(context: Context): ArrayList<OrderStatusModel.OrderStatusModelData> {
    val data = ArrayList<OrderStatusModel.OrderStatusModelData>()
    data.clear()
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            context.getString(R.string.processing)
        )
    )
    // These labels bypass string resources, and the embedded newline breaks the label across
    // lines.
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            "Received\n In Warehouse"
        )
    )
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            "Decision\nPending"
        )
    )
    data.add(
        OrderStatusModel.OrderStatusModelData(
            false,
            "Closed"
        )
    )
    return data
}
