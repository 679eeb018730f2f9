package com.beldevel.features.models
