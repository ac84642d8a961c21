/*
 * Declares one public top-level string constant usable from any file.
 */
package com.mirotro.milemoji

const val DashboardScroll = "dashboardScroll"
