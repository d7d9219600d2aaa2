package com.wellazo.livemanager.download
