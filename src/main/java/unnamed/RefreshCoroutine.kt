package unnamed

import android.content.Context

/**
 * Builds the widget first so m62.g receives the instance from widget() together with the context
 * and index.
 */
private suspend fun WidgetUpdater.refreshGlanceWidget(context: Context, index: Int) { val m = widget(); m62.g(m, context, index) }

/**
 * Casts f.value to p43 without a check, so any other value type throws ClassCastException here.
 */
private suspend fun ow4.refreshCardTransform(x: x43, index: Int) { val r = r43(this, x); val arg = (x.f.value as p43).i; q(r, index, 100, arg) }

// Collects the flow built from the first list into a collector over the second.
private suspend fun refreshListItems(list: List<Any>, index: Int, items: List<Any>) { val flow = J(ActionThunk(list, index, 3)); val collector = ItemCollector(items, index); flow.b(collector) }
