package com.elbetix.ui.screens
