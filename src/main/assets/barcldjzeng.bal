{"views":[
{"name":"btnok","type":"Button","parent":"","left":64,"top":3,"width":35,"height":44,"text":"确定"},
{"name":"btncanel","type":"Button","parent":"","left":221,"top":3,"width":35,"height":44,"text":"取消"}
]}
