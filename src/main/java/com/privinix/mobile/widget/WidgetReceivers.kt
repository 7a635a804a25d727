package com.privinix.mobile.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import unnamed.GlanceWidget

/** The usage widget drawn as a ring: the summary widget at its small size. */
class UsageRingReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = GlanceWidget(0)
}

/** The usage widget drawn as bars: the summary widget at its wide size. */
class UsageBarsReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = GlanceWidget(0)
}

/** The agents widget. */
class AgentsReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = GlanceWidget(1)
}
