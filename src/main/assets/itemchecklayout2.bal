{"views":[
{"name":"item_t","type":"Panel","parent":"","left":5,"top":5,"width":40,"height":40},
{"name":"item_title","type":"Label","parent":"","left":50,"top":0,"width":175,"height":35,"text":"","textSize":14,"textColor":-16777216},
{"name":"item_zj","type":"Label","parent":"","left":50,"top":35,"width":130,"height":20,"text":"","textSize":12,"textColor":-12303292},
{"name":"item_zj2","type":"Label","parent":"","left":180,"top":35,"width":135,"height":20,"text":"","textSize":12,"textColor":-12303292},
{"name":"item_bottom","type":"Label","parent":"","left":50,"top":55,"width":130,"height":20,"text":"","textSize":12,"textColor":-12303292},
{"name":"item_bottom2","type":"Label","parent":"","left":180,"top":55,"width":135,"height":20,"text":"","textSize":12,"textColor":-12303292}
]}
