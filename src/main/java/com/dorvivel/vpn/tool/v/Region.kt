/*
 * Plain value pairing a region's number with its display name.
 */
package com.dorvivel.vpn.tool.v

class Region(val number: Long, val name: String)
