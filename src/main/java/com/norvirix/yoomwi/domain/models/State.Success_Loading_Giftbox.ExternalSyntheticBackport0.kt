package com.norvirix.yoomwi.domain.models
