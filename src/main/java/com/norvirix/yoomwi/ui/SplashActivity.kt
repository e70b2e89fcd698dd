package com.norvirix.yoomwi.ui

import com.norvirix.yoomwi.domain.models.MetaInfo

// The values the screens share, filled from the loaded user and meta info.
var metaInfo: MetaInfo? = null
var lastGiftboxOpenTime: Long = 0L
var current: Long = 0L
