package com.developer.html5css3.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Data class ( Entity ) that represents a single head element ( HTML structure )
 * */
@Entity(tableName = "head")
data class Head(
	@PrimaryKey(autoGenerate = true)
	val id : Int,
	val name : String? = null,
	val status : Int? = null
)
