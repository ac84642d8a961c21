/*
 * Mutable holder for one nullable department name, null until assigned.
 */
package com.mirotro.milemoji.bean

class DeptBean {
    var deptName: String? = null
}
