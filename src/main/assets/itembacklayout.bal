{"views":[
{"name":"item_t","type":"Panel","parent":"","left":8,"top":13,"width":50,"height":50},
{"name":"item_title","type":"Label","parent":"","left":66,"top":6,"width":250,"height":24,"textSize":16,"textColor":-16777216},
{"name":"item_file","type":"Label","parent":"","left":66,"top":30,"width":250,"height":22,"textSize":13,"textColor":-12303292},
{"name":"item_date","type":"Label","parent":"","left":66,"top":52,"width":250,"height":20,"textSize":12,"textColor":-7829368},
{"name":"deleteb","type":"Button","parent":"","left":320,"top":0,"width":100,"height":76,"text":"删除"}
]}
